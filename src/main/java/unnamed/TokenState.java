/*
 * Immutable pair of two boolean flags with equals, hashCode and toString based on both values.
 */
package unnamed;

public final class TokenState {
    public final boolean hasSentFcmToken;
    public final boolean hasSentSecondaryToken;

    public TokenState(boolean hasSentFcmToken, boolean hasSentSecondaryToken) {
        this.hasSentFcmToken = hasSentFcmToken;
        this.hasSentSecondaryToken = hasSentSecondaryToken;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj instanceof TokenState) {
            TokenState that = (TokenState) obj;
            if (this.hasSentFcmToken == that.hasSentFcmToken &&
                    this.hasSentSecondaryToken == that.hasSentSecondaryToken) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        int result = 0;
        // Worked values: (false,false) gives 0, (false,true) 1, (true,false) 31 and (true,true)
        // 32, so the four states never collide.
        result = result * 31 + (hasSentFcmToken ? 1 : 0);
        result = result * 31 + (hasSentSecondaryToken ? 1 : 0);
        return result;
    }

    /**
     * For example "TokenState(hasSentFcmToken=true, hasSentSecondaryToken=false)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TokenState(hasSentFcmToken=");
        sb.append(hasSentFcmToken);
        sb.append(", hasSentSecondaryToken=");
        sb.append(hasSentSecondaryToken);
        sb.append(')');
        return sb.toString();
    }
}
