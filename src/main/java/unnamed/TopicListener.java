/*
 * Supplies a topic and token, and receives start, state, size and sample events.
 */
package unnamed;

public interface TopicListener {
    String getTopic();
    
    String getToken();
    
    void onStart();
    
    void onState(int state);
    
    void onSize(int width, int height);
    
    void onSamples(long timestamp, float[] values);
}
