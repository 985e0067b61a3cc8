package c3;

/**
 * Unidentified library callback under its R8 name (app.support.MultiCallbackListener implements
 * it): a(result, n) receives one number of a result. Nothing in the app calls it.
 */
public interface j_2 {
    void a(i result, int number);
}
