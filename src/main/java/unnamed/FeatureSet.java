package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class FeatureSet {
    /**
     * Capacities here are only sizing hints; the sets can grow past them.
     */
    public Set<UiFeature> uiSet = new HashSet<>(5);
    public Set<ListenerFeature> listenerSet = new HashSet<>(2);
    public Set<TouchFeature> touchSet = new HashSet<>(4);
    public Set<GestureFeature> gestureSet = new HashSet<>(2);
    public Set<ImageSize> pointerSet = new HashSet<>(15);
    public Set<ImageSize> pointerEventSet = new HashSet<>(5);
    public Set<DragDropFeature> dragSet = new HashSet<>(4);
    public Set<DragDropFeature> dropSet = new HashSet<>(3);
    public Set<ImageFormat> scrollSet = new HashSet<>(2);
    public Set<Integer> idSet = new HashSet<>(2);

    /**
     * The feature must be non-null. The lookup keys on its exact runtime class.
     */
    public final boolean containsFeature(ImageFormatCode feature) {
        return getFeatures(feature.getClass()).contains(feature);
    }

    /**
     * Types answered with all their enum values always contain the feature. Listener, touch,
     * gesture, UI and ImageFormat types answer from read-only views of their sets. Any other
     * class, including subclasses, gets an empty list, so containsFeature is false.
     */
    private Collection<?> getFeatures(Class<?> featureType) {
        if (featureType.equals(ViewFeature.class))
            return Arrays.asList(ViewFeature.values());
        else if (featureType.equals(ListenerFeature.class))
            return Collections.unmodifiableSet(listenerSet);
        else if (featureType.equals(TouchFeature.class))
            return Collections.unmodifiableSet(touchSet);
        else if (featureType.equals(PointerFeature.class))
            return Arrays.asList(PointerFeature.values());
        else if (featureType.equals(GestureFeature.class))
            return Collections.unmodifiableSet(gestureSet);
        else if (featureType.equals(PointerEventFeature.class))
            return Arrays.asList(PointerEventFeature.values());
        else if (featureType.equals(DragFeature.class))
            return Arrays.asList(DragFeature.values());
        else if (featureType.equals(UiFeature.class))
            return Collections.unmodifiableSet(uiSet);
        else if (featureType.equals(ScrollFeature.class))
            return Arrays.asList(ScrollFeature.values());
        else if (featureType.equals(DropFeature.class))
            return Arrays.asList(DropFeature.values());
        else if (featureType.equals(ImageFormat.class))
            return Collections.unmodifiableSet(scrollSet);
        else
            return Collections.emptyList();
    }

    public boolean hasFlagK;
    public boolean hasFlagL;
    public boolean hasFlagO;
    public float pivot;
    public float rotation;
    public float scaleX;
    public float scaleY;
}
