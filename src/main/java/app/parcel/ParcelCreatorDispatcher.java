/*
 * A single Parcelable.Creator whose behaviour is fixed by the integer type code passed to its
 * constructor. Both newArray and createFromParcel switch on that same code, so the array type a
 * code produces matches the object that code builds. Codes 0 through 27 each have their own case,
 * and every other value, including negative ones, falls to the default case. Each case reads
 * values from the parcel in one fixed order, either directly or by handing the parcel to a
 * constructor, and that order must mirror how the matching object was written. The code is the
 * only state, and it never changes after construction.
 */
package app.parcel;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.d0_2;
import androidx.fragment.app.k0_2;
import androidx.fragment.app.o0_2;
import androidx.recyclerview.widget.C0_2;
import androidx.recyclerview.widget.D0_2;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Locale;

import adapter.ParcelAdapter;
import kotlin.jvm.internal.Intrinsics;
import floatstate.ParcelableFloatPair;
import holder.FlagParcel;
import holder.IntHolder;
import integervalue.IntegerValueParcel;
import intparcel.IntParcel;
import intvalue.IntValueParcel;
import longpair.LongPairParcel;
import reader.ParcelReader;
import ref.ParcelableRef;
import refholder.ParcelableRefHolder;
import textstate.ParcelableTextState;

// One creator shared by many Parcelable types; the type code picks which one is built.
public final class ParcelCreatorDispatcher implements Parcelable.Creator<Object> {
    /**
     * Set once per creator instance and read by both switch statements, so one instance always
     * builds one kind of object and its arrays.
     */
    public final int type;

    /**
     * Any int is accepted without a check; an unknown code is not rejected and simply selects the
     * default case later.
     */
    public ParcelCreatorDispatcher(int i) {
        this.type = i;
    }

    @Override
    public final Object[] newArray(int i) {
        // The array length i goes straight into array creation, so a negative i raises
        // NegativeArraySizeException. Each case here must stay paired with the case of the same
        // number in createFromParcel; for example code 6 gives LongPairParcel[] here and a
        // LongPairParcel there.
        switch (this.type) {
            case 0:
                return new BundleHolder[i];
            case 1:
                return new floatstate.ParcelableFloatPair[i];
            case 2:
                return new reader.ParcelReader[i];
            case 3:
                return new Trace[i];
            case 4:
                return new pl.droidsonroids.gif.d_2[i];
            case 5:
                return new adapter.ParcelAdapter[i];
            case 6:
                return new longpair.LongPairParcel[i];
            case 7:
                return new ParcelImpl[i];
            case 8:
                return new intparcel.IntParcel[i];
            case 9:
                return new androidx.fragment.app.b_2[i];
            case 10:
                return new androidx.fragment.app.c_2[i];
            case 11:
                return new d0_2[i];
            case 12:
                return new k0_2[i];
            case 13:
                return new o0_2[i];
            case 14:
                return new androidx.recyclerview.widget.L_2[i];
            case 15:
                return new C0_2[i];
            case 16:
                return new D0_2[i];
            case 17:
                return new com.google.android.material.datepicker.b_2[i];
            case 18:
                return new com.google.android.material.datepicker.d_2[i];
            case 19:
                return new com.google.android.material.datepicker.o_2[i];
            case 20:
                return new result.IntentResultParcel[i];
            case 21:
                return new result.IntentSenderParcel[i];
            case 22:
                return new badge.BadgeStateParcel[i];
            case 23:
                return new holder.IntHolder[i];
            case 24:
                return new holder.FlagParcel[i];
            case 25:
                return new textstate.ParcelableTextState[i];
            case 26:
                return new integervalue.IntegerValueParcel[i];
            case 27:
                return new intvalue.IntValueParcel[i];
            default:
                return new refholder.ParcelableRefHolder[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads start at the parcel's current position and move it forward. If one field is read
        // out of order or skipped, every later value in that case, and in any enclosing object, is
        // taken from the wrong bytes.
        switch (this.type) {
            case 0:
                // Safe-parcelable layout: only field 2 (a Bundle) is read, the rest is skipped.
                Bundle bundle = null;
                // validateObjectHeader returns the position where this object ends, and the loop
                // walks field headers up to it. For fields with ids 1, 2, 3, only id 2 is kept. If
                // id 2 appears twice the last one wins, and if it never appears the holder gets a
                // null Bundle. ensureAtEnd checks that reading stopped exactly at that end.
                int objectEnd = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < objectEnd) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, objectEnd);
                return new BundleHolder(bundle);
            case 1:
                // The fields are reset before reading. The trailing int is a presence flag: only
                // the value 1 causes superState to be read, and any other value leaves it null.
                // The flag int is consumed in every case.
                ParcelableFloatPair parcelableFloatPair = new ParcelableFloatPair();
                parcelableFloatPair.secondValue = 0.0F;
                parcelableFloatPair.superState = null;
                parcelableFloatPair.firstValue = 0.0F;
                parcelableFloatPair.firstValue = parcel.readFloat();
                parcelableFloatPair.secondValue = parcel.readFloat();
                if (parcel.readInt() == 1) {
                    parcelableFloatPair.superState = parcel.readParcelable(ParcelableFloatPair.class.getClassLoader());
                }
                return parcelableFloatPair;
            case 2:
                return new ParcelReader(parcel);
            case 3:
                return new Trace(parcel, false);
            case 4:
                return new pl.droidsonroids.gif.d_2(parcel);
            case 5:
                return new ParcelAdapter(parcel);
            case 6:
                // Both longs go into locals first, so the one written first always becomes the
                // first constructor argument.
                long firstLong = parcel.readLong();
                long secondLong = parcel.readLong();
                return new LongPairParcel(firstLong, secondLong);
            case 7:
                return new ParcelImpl(parcel);
            case 8:
                // The int for value is read after the constructor returns, so anything the
                // constructor takes from the parcel comes before it in the stream. Cases 24
                // through 27 follow the same pattern.
                IntParcel intParcel = new IntParcel(parcel);
                intParcel.value = parcel.readInt();
                return intParcel;
            case 9:
                return new androidx.fragment.app.b_2(parcel);
            case 10:
                return new androidx.fragment.app.c_2(parcel);
            case 11:
                // A string followed by an int, in that order.
                d0_2 fragmentInfo = new d0_2();
                fragmentInfo.a = parcel.readString();
                fragmentInfo.b = parcel.readInt();
                return fragmentInfo;
            case 12:
                k0_2 managerState = new k0_2();
                // e, f and g are preset and then overwritten by the reads below. The typed array
                // and typed lists build each element through the CREATOR of the named type, so
                // those elements are read inline at this point in the stream.
                managerState.e = null;
                managerState.f = new ArrayList<>();
                managerState.g = new ArrayList<>();
                managerState.a = parcel.createStringArrayList();
                managerState.b = parcel.createStringArrayList();
                managerState.c = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                managerState.d = parcel.readInt();
                managerState.e = parcel.readString();
                managerState.f = parcel.createStringArrayList();
                managerState.g = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR);
                managerState.h = parcel.createTypedArrayList(d0_2.CREATOR);
                return managerState;
            case 13:
                return new o0_2(parcel);
            case 14:
                androidx.recyclerview.widget.L_2 savedState = new androidx.recyclerview.widget.L_2();
                // Booleans here are stored as ints, and only exactly 1 counts as true. For example
                // a stored 2 reads as false.
                savedState.a = parcel.readInt();
                savedState.b = parcel.readInt();
                savedState.c = parcel.readInt() == 1;
                return savedState;
            case 15:
                C0_2 spanItem = new C0_2();
                spanItem.a = parcel.readInt();
                spanItem.b = parcel.readInt();
                spanItem.d = parcel.readInt() == 1;
                // A length prefix comes before the int array. The array is allocated and read only
                // when the length is positive. For length 3 the next three ints fill c; for 0 or a
                // negative length no ints are read and c is not assigned.
                int length = parcel.readInt();
                if (length > 0) {
                    int[] values = new int[length];
                    spanItem.c = values;
                    parcel.readIntArray(values);
                }
                return spanItem;
            case 16:
                D0_2 gridState = new D0_2();
                gridState.a = parcel.readInt();
                gridState.b = parcel.readInt();
                // Two length-prefixed int arrays are read in turn. Each count is stored in c or e
                // even when it is zero or negative, but an array is allocated and read only for a
                // positive count. Three int-encoded booleans follow, then a list loaded with the
                // C0_2 class loader.
                int firstLength = parcel.readInt();
                gridState.c = firstLength;
                if (firstLength > 0) {
                    int[] firstValues = new int[firstLength];
                    gridState.d = firstValues;
                    parcel.readIntArray(firstValues);
                }
                int secondLength = parcel.readInt();
                gridState.e = secondLength;
                if (secondLength > 0) {
                    int[] secondValues = new int[secondLength];
                    gridState.f = secondValues;
                    parcel.readIntArray(secondValues);
                }
                gridState.h = parcel.readInt() == 1;
                gridState.i = parcel.readInt() == 1;
                gridState.j = parcel.readInt() == 1;
                gridState.g = parcel.readArrayList(C0_2.class.getClassLoader());
                return gridState;
            case 17:
                // The stream order is start, end, open, then validator, then an int. The
                // constructor takes validator before open, so the argument order differs from the
                // read order.
                com.google.android.material.datepicker.o_2 startMonth = (com.google.android.material.datepicker.o_2) parcel.readParcelable(com.google.android.material.datepicker.o_2.class.getClassLoader());
                com.google.android.material.datepicker.o_2 endMonth = (com.google.android.material.datepicker.o_2) parcel.readParcelable(com.google.android.material.datepicker.o_2.class.getClassLoader());
                com.google.android.material.datepicker.o_2 openMonth = (com.google.android.material.datepicker.o_2) parcel.readParcelable(com.google.android.material.datepicker.o_2.class.getClassLoader());
                com.google.android.material.datepicker.d_2 validator = (com.google.android.material.datepicker.d_2) parcel.readParcelable(com.google.android.material.datepicker.d_2.class.getClassLoader());
                return new com.google.android.material.datepicker.b_2(startMonth, endMonth, validator, openMonth, parcel.readInt());
            case 18:
                // A single long is the only stored value.
                return new com.google.android.material.datepicker.d_2(parcel.readLong());
            case 19:
                // The two ints are passed to the static factory in the order they are read.
                return com.google.android.material.datepicker.o_2.a(parcel.readInt(), parcel.readInt());
            case 20:
                // A result int comes first, then a presence int: 0 means no Intent follows and the
                // result holds null, and any other value means an Intent is read through
                // Intent.CREATOR.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new result.IntentResultParcel(parcel.readInt(), parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender must be present, and checkNotNull throws if it reads as null.
                // The Intent after it may be null, and two ints follow.
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(senderParcelable);
                return new result.IntentSenderParcel((IntentSender) senderParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 22:
                badge.BadgeStateParcel state = new badge.BadgeStateParcel();
                // These defaults are all overwritten by the reads below, so the object that comes
                // back holds only parcel values. The Serializable reads give boxed values that may
                // be null, for example a null backgroundColor. A stored value of another type
                // fails the cast with ClassCastException.
                state.alpha = 255;
                state.number = -2;
                state.maxCharacterCount = -2;
                state.maxNumber = -2;
                state.visible = Boolean.TRUE;
                state.resId = parcel.readInt();
                state.backgroundColor = (Integer) parcel.readSerializable();
                state.textColor = (Integer) parcel.readSerializable();
                state.textAppearanceResId = (Integer) parcel.readSerializable();
                state.shapeAppearanceResId = (Integer) parcel.readSerializable();
                state.shapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
                state.textShapeAppearanceResId = (Integer) parcel.readSerializable();
                state.textShapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
                state.alpha = parcel.readInt();
                state.text = parcel.readString();
                state.number = parcel.readInt();
                state.maxCharacterCount = parcel.readInt();
                state.maxNumber = parcel.readInt();
                state.textDescription = parcel.readString();
                state.numberlessDescription = parcel.readString();
                state.quantityDescriptionResId = parcel.readInt();
                state.gravity = (Integer) parcel.readSerializable();
                state.horizontalPadding = (Integer) parcel.readSerializable();
                state.verticalPadding = (Integer) parcel.readSerializable();
                state.horizontalOffset = (Integer) parcel.readSerializable();
                state.verticalOffset = (Integer) parcel.readSerializable();
                state.textHorizontalOffset = (Integer) parcel.readSerializable();
                state.textVerticalOffset = (Integer) parcel.readSerializable();
                state.fontOffsetAdjustment = (Integer) parcel.readSerializable();
                state.extraHorizontalOffset = (Integer) parcel.readSerializable();
                state.extraVerticalOffset = (Integer) parcel.readSerializable();
                state.visible = (Boolean) parcel.readSerializable();
                state.locale = (Locale) parcel.readSerializable();
                state.keepWithinParentBounds = (Boolean) parcel.readSerializable();
                return state;
            case 23:
                // The whole payload is one int.
                IntHolder intHolder = new IntHolder();
                intHolder.value = parcel.readInt();
                return intHolder;
            case 24:
                FlagParcel flagParcel = new FlagParcel(parcel);
                // Any non-zero byte reads as true.
                flagParcel.flag = parcel.readByte() != 0;
                return flagParcel;
            case 25:
                // After the constructor, six values follow in a fixed order: string, float,
                // int-encoded boolean where only 1 is true, string, int, int.
                ParcelableTextState parcelableTextState = new ParcelableTextState(parcel);
                parcelableTextState.name = parcel.readString();
                parcelableTextState.progress = parcel.readFloat();
                parcelableTextState.active = parcel.readInt() == 1;
                parcelableTextState.path = parcel.readString();
                parcelableTextState.mode = parcel.readInt();
                parcelableTextState.count = parcel.readInt();
                return parcelableTextState;
            case 26:
                IntegerValueParcel integerValueParcel = new IntegerValueParcel(parcel);
                // readValue carries its own type tag and may yield null, so value can be null. A
                // stored value of another type fails the cast.
                integerValueParcel.value = (Integer) parcel.readValue(IntegerValueParcel.class.getClassLoader());
                return integerValueParcel;
            case 27:
                IntValueParcel intValueParcel = new IntValueParcel(parcel);
                intValueParcel.value = parcel.readInt();
                return intValueParcel;
            default:
                // This case handles every code outside 0 through 27: an index int, then a
                // parcelable read with this class's loader and cast to ParcelableRef.
                ParcelableRefHolder parcelableRefHolder = new ParcelableRefHolder();
                parcelableRefHolder.index = parcel.readInt();
                parcelableRefHolder.reference = (ParcelableRef) parcel.readParcelable(ParcelableRefHolder.class.getClassLoader());
                return parcelableRefHolder;
        }
    }
}
