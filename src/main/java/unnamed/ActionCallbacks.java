/*
 * Callback contract notified on open, on close, and with each incoming message passed as a string.
 */
package unnamed;

public interface ActionCallbacks {

    void onOpen();

    void onClose();

    void onMessage(String jsonPacket);

}
