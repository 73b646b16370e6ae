/*
 * Writes the four animation resource ids of a NavOptions.ScreenAnimation into an Android Parcel
 * and reads them back. CREATOR and writeToParcel start a fresh IdentityCollection and call the
 * static read and write. Both use the same layout: the identity key, then popEnter, exit, popExit
 * and enter as ints.
 */
package com.si.lib.fragments.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NavOptions$ScreenAnimation$$Parcelable implements Parcelable, ParcelWrapper<NavOptions.ScreenAnimation> {
    private NavOptions.ScreenAnimation screenAnimation;

    public NavOptions$ScreenAnimation$$Parcelable(NavOptions.ScreenAnimation screenAnimation) {
        this.screenAnimation = screenAnimation;
    }

    public static final Parcelable.Creator<NavOptions$ScreenAnimation$$Parcelable> CREATOR = new Creator<NavOptions$ScreenAnimation$$Parcelable>() {
        @Override
        public NavOptions$ScreenAnimation$$Parcelable createFromParcel(Parcel parcel) {
            return new NavOptions$ScreenAnimation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public NavOptions$ScreenAnimation$$Parcelable[] newArray(int size) {
            return new NavOptions$ScreenAnimation$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(screenAnimation, parcel, flags, new IdentityCollection());
    }

    public static NavOptions.ScreenAnimation read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A key seen earlier in this parcel returns the object already built for it; a key that is
        // only reserved means that object is still being built, and reading stops with an
        // exception.
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NavOptions.ScreenAnimation) identity.get(key);
        }
        int reservedKey = identity.reserve();
        NavOptions.ScreenAnimation screenAnimation = new NavOptions.ScreenAnimation();
        identity.put(reservedKey, screenAnimation);
        // Fields are read in the exact order write emits them; reading mEnter first, for example,
        // would put the popEnter id into mEnter.
        screenAnimation.mPopEnter = (int) parcel.readInt();
        screenAnimation.mExit = (int) parcel.readInt();
        screenAnimation.mPopExit = (int) parcel.readInt();
        screenAnimation.mEnter = (int) parcel.readInt();
        return screenAnimation;
    }

    public static void write(NavOptions.ScreenAnimation screenAnimation, Parcel parcel, int flags, IdentityCollection identity) {
        int identityMapKey = identity.getKey(screenAnimation);
        // An instance already written in this parcel is stored as its key alone, which read then
        // resolves from its own collection.
        if (identityMapKey != -1) {
            parcel.writeInt(identityMapKey);
        } else {
            parcel.writeInt(identity.put(screenAnimation));
            // This order must stay in step with read.
            parcel.writeInt((int) screenAnimation.mPopEnter);
            parcel.writeInt((int) screenAnimation.mExit);
            parcel.writeInt((int) screenAnimation.mPopExit);
            parcel.writeInt((int) screenAnimation.mEnter);
        }
    }

    @Override
    public NavOptions.ScreenAnimation getParcel() {
        return screenAnimation;
    }
}
