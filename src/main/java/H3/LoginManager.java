package H3;

/**
 * LaunchActivity keeps one from onCreate and checks that it is there before it routes to the next
 * screen; kind is the decompiled merge tag (3).
 */
public final class LoginManager {
    public final int kind;

    public LoginManager(int kind) {
        this.kind = kind;
    }
}
