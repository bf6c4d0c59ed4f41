/*
 * Immutable value for the application part of a crash-report session event: execution info, two
 * metadata lists, a background flag and the UI orientation. The constructor stores each argument
 * as given, and equals, hashCode and toString all work from the same five fields, so two instances
 * built from equal parts compare equal and hash alike.
 */
package unnamed;

public final class ApplicationModel extends CrashReport.Session.Event.EventApp {
    public final CrashReport.Session.Event.EventApp.EventAppInfo appInfo;

    public final UnmodifiableListWrapper<CrashReport.Metadata> customAttributes;

    public final UnmodifiableListWrapper<CrashReport.Metadata> internalKeys;

    public final Boolean background;

    public final int uiOrientation;

    /**
     * The token argument is not stored. equals and hashCode dereference appInfo without a null
     * check, so it must be non-null, while both lists and background may be null.
     */
    public ApplicationModel(CrashReport.Session.Event.EventApp.EventAppInfo appInfo,
                             UnmodifiableListWrapper customAttributes,
                             UnmodifiableListWrapper internalKeys,
                             Boolean background, int uiOrientation, ApplicationModelToken token) {
        this.appInfo = appInfo;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.uiOrientation = uiOrientation;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches on the EventApp supertype and then reads each field through an ApplicationModel
        // cast; for the lists and background, two nulls count as equal.
        if (obj instanceof CrashReport.Session.Event.EventApp) {
            CrashReport.Session.Event.EventApp other = (CrashReport.Session.Event.EventApp) obj;
            return this.appInfo.equals(((ApplicationModel) other).appInfo)
                    && (this.customAttributes != null ? this.customAttributes.equals(((ApplicationModel) other).customAttributes) : ((ApplicationModel) other).customAttributes == null)
                    && (this.internalKeys != null ? this.internalKeys.equals(((ApplicationModel) other).internalKeys) : ((ApplicationModel) other).internalKeys == null)
                    && (this.background != null ? this.background.equals(((ApplicationModel) other).background) : ((ApplicationModel) other).background == null)
                    && this.uiOrientation == ((ApplicationModel) other).uiOrientation;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash is XORed into the running value and multiplied by 1000003, with null
        // fields adding 0; uiOrientation is XORed in last with no final multiply, so orientations
        // 0 and 1 give hashes that differ only in the lowest bit.
        int hashCode = (this.appInfo.hashCode() ^ 1000003) * 1000003;
        UnmodifiableListWrapper<CrashReport.Metadata> customAttributes = this.customAttributes;
        int i = 0;
        int hashCode2 = (hashCode ^ (customAttributes == null ? 0 : customAttributes.hashCode())) * 1000003;
        UnmodifiableListWrapper<CrashReport.Metadata> internalKeys = this.internalKeys;
        int hashCode3 = (hashCode2 ^ (internalKeys == null ? 0 : internalKeys.hashCode())) * 1000003;
        Boolean background = this.background;
        if (background != null) {
            i = background.hashCode();
        }
        return ((hashCode3 ^ i) * 1000003) ^ this.uiOrientation;
    }

    @Override
    public String toString() {
        // The text is labelled "Application{execution=" for appInfo and ends with the orientation
        // followed by "}".
        StringBuilder sb = StringUtil.newStringBuilder("Application{execution=");
        sb.append(this.appInfo);
        sb.append(", customAttributes=");
        sb.append(this.customAttributes);
        sb.append(", internalKeys=");
        sb.append(this.internalKeys);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", uiOrientation=");
        return StringUtil.appendIntString(sb, this.uiOrientation, "}");
    }

}
