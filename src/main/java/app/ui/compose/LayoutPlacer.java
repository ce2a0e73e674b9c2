/*
 * Places already-measured children inside a layout's placement scope, with classId choosing the
 * strategy. Ids 0 and 2 place each Placeable at (0, 0). Any id above 2 does the same through
 * relative placement. Id 1 treats the items as RowInfo rows: it reads each child's stored
 * coordinate pair, optionally mirrors it, applies the row alignment and places the child with a
 * layer. Items are walked by index in list order.
 */
package app.ui.compose;

import layout.PlacementScope;
import layout.Placeable;
import debug.Assertions;
import geometry.OffsetUtils;
import flow.RowInfo;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutPlacer implements Function1 {
    public final int classId;
    public final ArrayList items;

    public LayoutPlacer(int i, ArrayList arrayList) {
        this.classId = i;
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                PlacementScope placementScope = (PlacementScope) obj;
                // Only this branch null-checks its scope before placing anything.
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object obj2 = arrayList.get(i);
                    i++;
                    PlacementScope.placeAt(placementScope, (Placeable) obj2, 0, 0);
                }
                return Unit.INSTANCE;
            case 1:
                PlacementScope placementScope2 = (PlacementScope) obj;
                ArrayList arrayList1 = this.items;
                int size1 = arrayList1.size();
                for (int i1 = 0; i1 < size1; i1++) {
                    RowInfo rowInfo = (RowInfo) arrayList1.get(i1);
                    List list = rowInfo.children;
                    boolean z = rowInfo.reversed;
                    // Integer.MIN_VALUE marks a row whose position has not been computed; that
                    // case is reported through Assertions.fail before any child of the row is
                    // read.
                    if (rowInfo.position == Integer.MIN_VALUE) {
                        Assertions.fail("position() should be called first");
                    }
                    int size2 = list.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        Placeable placeable = (Placeable) list.get(i3);
                        int[] positions = rowInfo.positions;
                        // positions holds two ints per child, so child i uses slots 2i and 2i+1,
                        // and the array needs at least twice as many entries as the row has
                        // children.
                        int index = i3 * 2;
                        int first = positions[index];
                        // Both stored coordinates packed into one long, the first in the high half
                        long packed = positions[index + 1] & 0xffffffffL | (long) first << 32;
                        if (rowInfo.crossReversed) {
                            // Mirror the coordinate along the row's extent
                            int high = z ? (int) (packed >> 32) : rowInfo.position - (int) (packed >> 32) - (z ? placeable.height : placeable.width);
                            packed = (z ? rowInfo.position - (int) (packed & 0xffffffffL) - (z ? placeable.height : placeable.width)
                                    : (int) (packed & 0xffffffffL)) & 0xffffffffL | (long) high << 32;
                        }
                        // The row alignment is applied to the packed pair after any mirroring, so
                        // mirrored and plain coordinates go through the same offset step.
                        long offset = OffsetUtils.offset(packed, rowInfo.alignment);
                        // Only horizontal items follow the layout direction
                        if (z) {
                            PlacementScope.placeWithLayer(placementScope2, placeable, offset);
                        } else {
                            PlacementScope.placeRelativeWithLayer(placementScope2, placeable, offset);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                PlacementScope placementScope3 = (PlacementScope) obj;
                ArrayList arrayList2 = this.items;
                int size3 = arrayList2.size();
                int i4 = 0;
                while (i4 < size3) {
                    Object obj4 = arrayList2.get(i4);
                    i4++;
                    PlacementScope.placeAt(placementScope3, (Placeable) obj4, 0, 0);
                }
                return Unit.INSTANCE;
            // Any id other than 0, 1 or 2 lands here, and children are placed relative rather than
            // at absolute coordinates.
            default:
                PlacementScope placementScope4 = (PlacementScope) obj;
                ArrayList arrayList3 = this.items;
                int size4 = arrayList3.size();
                int i5 = 0;
                while (i5 < size4) {
                    Object obj5 = arrayList3.get(i5);
                    i5++;
                    PlacementScope.placeRelative(placementScope4, (Placeable) obj5, 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
