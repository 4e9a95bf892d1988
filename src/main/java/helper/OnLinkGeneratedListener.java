package helper;

/**
 * Receives a link that the backend generated.
 */
public interface OnLinkGeneratedListener {
    void onLinkGenerated(String url);
}
