package listeners;

/** Asks a screen's data to load again after an error. */
public interface RetryClickListener {
    void onRetryClick();
}
