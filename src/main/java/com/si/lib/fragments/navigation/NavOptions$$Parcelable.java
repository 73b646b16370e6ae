package com.si.lib.fragments.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.parceler.a_2;
import org.parceler.d_2;
import org.parceler.e_2;

public class NavOptions$$Parcelable implements Parcelable, d_2<NavOptions> {
    private NavOptions navOptions;

    public NavOptions$$Parcelable(NavOptions navOptions) {
        this.navOptions = navOptions;
    }

    public static final Parcelable.Creator<NavOptions$$Parcelable> CREATOR = new Creator<NavOptions$$Parcelable>() {
        @Override
        public NavOptions$$Parcelable createFromParcel(Parcel parcel) {
            return new NavOptions$$Parcelable(read(parcel, new a_2()));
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
        write(navOptions, parcel, flags, new a_2());
    }

    public static NavOptions read(Parcel parcel, a_2 identity) {
        int key = parcel.readInt();
        // A key seen before means this instance has already been read; it is returned again
        // instead of being read twice.
        if (identity.a(key)) {
            if (identity.b(key)) {
                throw new e_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NavOptions) identity.c(key);
        }
        // The instance is registered before its fields are read, so later references to it in the
        // same parcel resolve to this object.
        int reservedKey = identity.a();
        NavOptions navOptions = new NavOptions();
        identity.a(reservedKey, navOptions);
        int elementCount = parcel.readInt();

        HashMap options;
        // A negative count stands for a null map, matching the -1 written by write().
        if (elementCount < 0)
            options = null;
        else {
            options = new HashMap(elementCount);
            // Each key is written as a marker int followed by the value, so a non-negative marker
            // consumes a second int as the key.
            for (int i = 0; i < elementCount; i++)
                options.put((parcel.readInt() < 0) ? null : Integer.valueOf(parcel.readInt()), (Parcelable) parcel.readParcelable(NavOptions$$Parcelable.class.getClassLoader()));
        }
        navOptions.mNavOptions = options;
        return navOptions;
    }

    public static void write(NavOptions navOptions, Parcel parcel, int flags, a_2 identity) {
        // -1 means this instance has not been written yet; otherwise only its identity key is
        // written.
        int identityMapKey = identity.b(navOptions);
        if (identityMapKey != -1) {
            parcel.writeInt(identityMapKey);
        } else {
            parcel.writeInt(identity.a(navOptions));
            if (navOptions.mNavOptions == null)
                parcel.writeInt(-1);
            else {
                parcel.writeInt(navOptions.mNavOptions.size());
                Iterator<Map.Entry<Integer, Parcelable>> iterator = navOptions.mNavOptions.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, Parcelable> entry = iterator.next();
                    // Marker -1 for a null key, otherwise 1 followed by the key, which read()
                    // expects.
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
