/*
 * Holds a protobuf message lazily, either as a parsed MessageLite or as its serialized ByteString,
 * and guards both volatile fields with double-checked locking on the instance. ensureInitialized
 * fills in the message from a supplied default instance, and getByteString serializes the message
 * on first request and caches the result. getSerializedSize prefers the byte form. equals compares
 * across the two forms by first initializing whichever side has no message.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public class LazyField {
    public volatile MessageLite value;
    public volatile ByteString byteString;
    /**
     * When value is null, this takes the instance lock and re-checks, so only one thread assigns.
     * It then stores the given default instance and sets byteString to ByteString.EMPTY, replacing
     * any bytes held before.
     */
    public final MessageLite ensureInitialized(MessageLite defaultInstance) {
        if(this.value == null) {
            synchronized(this) {
                if(this.value == null) {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        this.value = defaultInstance;
                        this.byteString = ByteString.EMPTY;
                    } catch (InvalidProtocolBufferException e) {
                        this.value = defaultInstance;
                        this.byteString = ByteString.EMPTY;
                    }
                }
            }
        }

        return this.value;
    }
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof LazyField)) {
            return false;
        } else {
            LazyField other = (LazyField)o;
            MessageLiteOrBuilder value = this.value;
            MessageLiteOrBuilder value1 = other.value;
            // Both values null compares byte forms; both set compares messages; otherwise the side
            // lacking a message is initialized with the other message's default instance and then
            // compared, which changes that object's state.
            return value == null && value1 == null?this.getByteString().equals(other.getByteString()):(value != null && value1 != null?value.equals(value1):(value != null?value.equals(other.ensureInitialized(value.getDefaultInstanceForType())):this.ensureInitialized(value1.getDefaultInstanceForType()).equals(value1)));
        }
    }

    public final ByteString getByteString() {
        if(this.byteString != null) {
            return this.byteString;
        } else {
            // The re-check under the lock keeps two threads from both serializing; a null value
            // caches EMPTY instead.
            synchronized(this) {
                if(this.byteString != null) {
                    return this.byteString;
                } else {
                    this.byteString = this.value == null?ByteString.EMPTY:this.value.toByteString();
                    return this.byteString;
                }
            }
        }
    }

    public final int getSerializedSize() {
        // Cached bytes win over the message; with neither present the size is 0.
        return this.byteString != null?this.byteString.size():(this.value != null?this.value.getSerializedSize():0);
    }

    @Override
    public int hashCode() {
        return 1;
    }
    static {
        ExtensionRegistryLite.getEmptyRegistry();
    }
}
