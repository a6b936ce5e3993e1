/*
 * Carries one boolean, makeUp, read through isMakeUp.
 */
package com.peldevio.slwkt.model.result;

public class ErrorExamResult {
    private boolean makeUp;

    public boolean isMakeUp() { return makeUp; }
    public void setMakeUp(boolean makeUp) { this.makeUp = makeUp; }
}
