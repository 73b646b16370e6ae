/*
 * Flattens a NavOptions option map into an Android Parcel and rebuilds it, so navigation options
 * can travel in Bundles. writeToParcel and CREATOR each start a fresh IdentityCollection and hand
 * off to the static write and read. These two must handle fields in the same order: the identity
 * key, the entry count (-1 for a null map), then for each entry a presence flag, the key when
 * present, and the Parcelable value. The identity collection lets an instance met twice in one
 * parcel be written once and read back as the same object.
 */
package com.si.lib.fragments.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NavOptions$$Parcelable implements Parcelable, ParcelWrapper<NavOptions> {
    private NavOptions navOptions;

    public NavOptions$$Parcelable(NavOptions navOptions) {
        this.navOptions = navOptions;
    }

    public static final Parcelable.Creator<NavOptions$$Parcelable> CREATOR = new Creator<NavOptions$$Parcelable>() {
        @Override
        public NavOptions$$Parcelable createFromParcel(Parcel parcel) {
            return new NavOptions$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public NavOptions$$Parcelable[] newArray(int size) {
            return new NavOptions$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(navOptions, parcel, flags, new IdentityCollection());
    }

    public static NavOptions read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A key already in the collection means this instance was read earlier in the same parcel,
        // so the stored object is returned instead of reading its fields again; a key that is
        // still only reserved throws.
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NavOptions) identity.get(key);
        }
        int reservedKey = identity.reserve();
        NavOptions navOptions = new NavOptions();
        identity.put(reservedKey, navOptions);
        int elementCount = parcel.readInt();

        HashMap options;
        if (elementCount < 0)
            options = null;
        else {
            options = new HashMap(elementCount);
            // The key argument is evaluated before the value: a flag below zero gives a null key,
            // otherwise the next int is the key, matching the -1 or 1 marker that write puts
            // first.
            for (int i = 0; i < elementCount; i++)
                options.put((parcel.readInt() < 0) ? null : Integer.valueOf(parcel.readInt()), (Parcelable) parcel.readParcelable(NavOptions$$Parcelable.class.getClassLoader()));
        }
        navOptions.mNavOptions = options;
        return navOptions;
    }

    public static void write(NavOptions navOptions, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey returns -1 for an instance not yet written; otherwise only its key goes into the
        // parcel.
        int identityMapKey = identity.getKey(navOptions);
        if (identityMapKey != -1) {
            parcel.writeInt(identityMapKey);
        } else {
            parcel.writeInt(identity.put(navOptions));
            if (navOptions.mNavOptions == null)
                parcel.writeInt(-1);
            else {
                parcel.writeInt(navOptions.mNavOptions.size());
                Iterator<Map.Entry<Integer, Parcelable>> iterator = navOptions.mNavOptions.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, Parcelable> entry = iterator.next();
                    if (entry.getKey() == null)
                        parcel.writeInt(-1);
                    else {
                        parcel.writeInt(1);
                        parcel.writeInt(entry.getKey());
                    }
                    parcel.writeParcelable((Parcelable) entry.getValue(), flags);
                }
            }
        }
    }

    @Override
    public NavOptions getParcel() {
        return navOptions;
    }
}
