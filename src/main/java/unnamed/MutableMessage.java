package unnamed;

import com.google.protobuf.MessageLite;

/**
 * A {@link MessageLite} that can be copied.
 */
public interface MutableMessage extends MessageLite, Cloneable {
  /**
   * Returns a copy of this message typed as MutableMessage.
   */
  MutableMessage copy();
}
