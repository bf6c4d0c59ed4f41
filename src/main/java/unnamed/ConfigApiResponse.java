package unnamed;

/**
 * Fields are final; equals and hashCode both use the flag and the data.
 */
public final class ConfigApiResponse {

    public final boolean isSuccessful;
    public final ConfigData configApiData;

    public ConfigApiResponse(boolean isSuccessful,
                             ConfigData configApiData) {
        this.isSuccessful = isSuccessful;
        this.configApiData = configApiData;
    }

    // Default-argument form; always leaves configApiData unset.
    public ConfigApiResponse(boolean isSuccessful, ConfigData configApiData, int defaultsMask) {
        int dataDefaulted = defaultsMask & 2;
        this.isSuccessful = isSuccessful;
        this.configApiData = null;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConfigApiResponse) {
                ConfigApiResponse response = (ConfigApiResponse) other;
                if (this.isSuccessful == response.isSuccessful
                    && Checks.areEqual(this.configApiData, response.configApiData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int successHash = this.isSuccessful ? 1 : 0;

        // Flag times 31 plus data hash; e.g. successful with null data gives 31.
        int result = successHash * 31;
        ConfigData configApiData = this.configApiData;

        return result + (configApiData != null
            ? configApiData.hashCode() : 0);
    }

    public String toString() {
        // E.g. ConfigApiResponse(isSuccessful=true, configApiData=null).
        return StringUtil.newStringBuilder("ConfigApiResponse(isSuccessful=")
            .append(this.isSuccessful)
            .append(", configApiData=")
            .append(this.configApiData)
            .append(")")
            .toString();
    }
}
