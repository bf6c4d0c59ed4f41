package unnamed;

public final class ResumeTokenHolder {
    /**
     * Single static instance, so every user shares the same token object.
     */
    public static final MarkerObject resumeToken = new MarkerObject("RESUME_TOKEN");
}
