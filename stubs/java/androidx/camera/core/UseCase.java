// Stand-in for CameraX (UseCase), written for this app.
package androidx.camera.core;

public abstract class UseCase {
}
