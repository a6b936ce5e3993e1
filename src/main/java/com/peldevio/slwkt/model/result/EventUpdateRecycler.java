package com.peldevio.slwkt.model.result;

/**
 * Posted when a practice question is answered: index is the question's 1-based number.
 */
public class EventUpdateRecycler {
    private boolean right;
    private int index;
    private String answer;

    public boolean isRight() { return right; }
    public int getIndex() { return index; }
    public String getAnswer() { return answer; }

    public EventUpdateRecycler(boolean right, int index, String answer) {
        this.right = right;
        this.index = index;
        this.answer = answer;
    }
}
