/*
 * Holds the sets of supported camera options, which other code fills in, and answers whether a
 * given control value is supported. containsFeature uses the value's runtime class to pick one
 * collection. For Audio, Grid, Mode, VideoCodec, Engine and Preview that collection is every enum
 * constant, so those always count as supported. For Facing, Flash, Hdr, WhiteBalance and
 * ImageFormat it is the matching set. The size and aspect ratio sets, the id set and the flag and
 * float fields are not read here.
 */
package unnamed;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Control;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.controls.VideoCodec;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class FeatureSet {
    /**
     * Each HashSet capacity is only a starting size; the sets grow as elements are added.
     */
    public Set<WhiteBalance> uiSet = new HashSet<>(5);
    public Set<Facing> listenerSet = new HashSet<>(2);
    public Set<Flash> touchSet = new HashSet<>(4);
    public Set<Hdr> gestureSet = new HashSet<>(2);
    public Set<Size> pointerSet = new HashSet<>(15);
    public Set<Size> pointerEventSet = new HashSet<>(5);
    public Set<AspectRatio> dragSet = new HashSet<>(4);
    public Set<AspectRatio> dropSet = new HashSet<>(3);
    public Set<ImageFormat> scrollSet = new HashSet<>(2);
    public Set<Integer> idSet = new HashSet<>(2);

    /**
     * A control whose class matches no branch in getFeatures gets an empty list, so the result is
     * false.
     */
    public final boolean containsFeature(Control feature) {
        return getFeatures(feature.getClass()).contains(feature);
    }

    private Collection<?> getFeatures(Class<?> featureType) {
        // Class equality is exact, so a class that only extends a listed type falls through to the
        // empty list.
        if (featureType.equals(Audio.class))
            return Arrays.asList(Audio.values());
        else if (featureType.equals(Facing.class))
            return Collections.unmodifiableSet(listenerSet);
        else if (featureType.equals(Flash.class))
            return Collections.unmodifiableSet(touchSet);
        else if (featureType.equals(Grid.class))
            return Arrays.asList(Grid.values());
        else if (featureType.equals(Hdr.class))
            return Collections.unmodifiableSet(gestureSet);
        else if (featureType.equals(Mode.class))
            return Arrays.asList(Mode.values());
        else if (featureType.equals(VideoCodec.class))
            return Arrays.asList(VideoCodec.values());
        else if (featureType.equals(WhiteBalance.class))
            return Collections.unmodifiableSet(uiSet);
        else if (featureType.equals(Engine.class))
            return Arrays.asList(Engine.values());
        else if (featureType.equals(Preview.class))
            return Arrays.asList(Preview.values());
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
