/*
 * Serializes a NavOptions.SharedTransition into an Android Parcel and rebuilds it. The layout is
 * an identity key, the destination transition names, the source view ids, then the transition
 * resource id. CREATOR and writeToParcel each start a fresh IdentityCollection and call the static
 * read and write, which must agree on that order. Each array is written as a length followed by
 * its elements, with -1 standing for a null array, so a null array and an empty one stay distinct
 * after a round trip.
 */
package com.si.lib.fragments.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NavOptions$SharedTransition$$Parcelable implements Parcelable, ParcelWrapper<NavOptions.SharedTransition> {
    private NavOptions.SharedTransition sharedTransition;

    public NavOptions$SharedTransition$$Parcelable(NavOptions.SharedTransition sharedTransition) {
        this.sharedTransition = sharedTransition;
    }

    public static final Parcelable.Creator<NavOptions$SharedTransition$$Parcelable> CREATOR = new Creator<NavOptions$SharedTransition$$Parcelable>() {
        @Override
        public NavOptions$SharedTransition$$Parcelable createFromParcel(Parcel parcel) {
            return new NavOptions$SharedTransition$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public NavOptions$SharedTransition$$Parcelable[] newArray(int size) {
            return new NavOptions$SharedTransition$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(sharedTransition, parcel, flags, new IdentityCollection());
    }

    public static NavOptions.SharedTransition read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // Returns the object already built for a key seen earlier in this parcel; throws when that
        // key is only reserved.
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NavOptions.SharedTransition) identity.get(key);
        }
        int reservedKey = identity.reserve();
        NavOptions.SharedTransition sharedTransition = new NavOptions.SharedTransition();
        identity.put(reservedKey, sharedTransition);
        String[] destinationTransitionNames;
        // A negative count restores a null array and zero gives an empty one; for example, a count
        // of 2 followed by two strings gives a two-element names array.
        int namesCount = parcel.readInt();
        if (namesCount < 0)
            destinationTransitionNames = null;
        else {
            destinationTransitionNames = new String[namesCount];
            for (int i = 0; i < namesCount; i++)
                destinationTransitionNames[i] = parcel.readString();
        }
        sharedTransition.mDestinationTransitionNames = destinationTransitionNames;
        // The ids are read after the names because write emits the names first.
        int[] sourceViewIds;
        int idsCount = parcel.readInt();
        if (idsCount < 0)
            sourceViewIds = null;
        else {
            sourceViewIds = new int[idsCount];
            for (int i = 0; i < idsCount; i++)
                sourceViewIds[i] = (int) parcel.readInt();
        }
        sharedTransition.mSourceViewIds = sourceViewIds;
        sharedTransition.mTransitionRes = (int) parcel.readInt();
        return sharedTransition;
    }

    public static void write(NavOptions.SharedTransition sharedTransition, Parcel parcel, int flags, IdentityCollection identity) {
        int identityMapKey = identity.getKey(sharedTransition);
        if (identityMapKey != -1) {
            parcel.writeInt(identityMapKey);
        } else {
            parcel.writeInt(identity.put(sharedTransition));
            // Null arrays are marked with -1 rather than a zero length, so read can tell them
            // apart from empty arrays.
            if (sharedTransition.mDestinationTransitionNames == null)
                parcel.writeInt(-1);
            else {
                // For names {"a", "b"} this writes 2, then "a", then "b".
                parcel.writeInt(sharedTransition.mDestinationTransitionNames.length);
                for (String s : sharedTransition.mDestinationTransitionNames) parcel.writeString(s);
            }
            if (sharedTransition.mSourceViewIds == null)
                parcel.writeInt(-1);
            else {
                parcel.writeInt(sharedTransition.mSourceViewIds.length);
                for (int i : sharedTransition.mSourceViewIds) {
                    parcel.writeInt(i);
                }
            }
            // The transition resource id comes last, after both arrays.
            parcel.writeInt((int) sharedTransition.mTransitionRes);
        }
    }

    @Override
    public NavOptions.SharedTransition getParcel() {
        return sharedTransition;
    }
}
