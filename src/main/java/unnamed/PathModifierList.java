/*
 * One untyped ArrayList serves three uses: applyModifiers reads it as trim segments, findEncoder
 * as encoder entries and findRegisteredTypes as transcoder entries. Each method casts every
 * element it reads, so an instance must hold only the entry type its callers use.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

public final class PathModifierList {
	public PathModifierList(int n) {
		switch (n) {
			case 1 :
				this.modifiers = new ArrayList();
				return;
			case 2 :
				this.modifiers = new ArrayList();
				return;
			case 3 :
				this.modifiers = new ArrayList();
				return;
			case 4 :
				this.modifiers = new ArrayList();
				return;
		}
		this.modifiers = new ArrayList();
	}

	public final void applyModifiers(Path path) {
		ArrayList list = this.modifiers;
		for (int i = list.size() - 1; i >= 0; --i) {
			TrimSegment segment = (TrimSegment) list.get(i);
			TrimDefaults defaults = TrimPaths.defaults;
			// Runs last to first, skipping null or hidden segments. Example: start 25, end 75,
			// offset 90 give 0.25, 0.75 and 0.25.
			if (segment != null && !segment.hidden) {
				// start and end are percentages, offset is in degrees
				TrimPaths.apply(path, segment.start.floatValue() / 100.0F, segment.end.floatValue() / 100.0F, segment.offset.floatValue() / 360.0F);
			}
		}
	}

	/**
	 * First match in list order wins; an entry for a supertype of cls matches, and null means none
	 * did.
	 */
	public final synchronized DataEncoder findEncoder(Class cls) {
		DataEncoder encoder;
		int size = this.modifiers.size();
		int i = 0;
		while (true) {
			if (i < size) {
				EncoderEntry entry = (EncoderEntry) this.modifiers.get(i);
				if (entry.dataClass.isAssignableFrom(cls)) {
					encoder = entry.encoder;
					break;
				} else {
					i++;
				}
			} else {
				encoder = null;
				break;
			}
		}
		return encoder;
	}

	public final synchronized ArrayList findRegisteredTypes(Class cls, Class cls2) {
		ArrayList arrayList;
		arrayList = new ArrayList();
		// If cls is already a cls2, only cls2 is returned; otherwise each distinct target class
		// reachable from cls that is a cls2, in list order.
		if (cls2.isAssignableFrom(cls)) {
			arrayList.add(cls2);
		} else {
			for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.modifiers) {
				if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass) && !arrayList.contains(entry.toClass)) {
					arrayList.add(entry.toClass);
				}
			}
		}
		return arrayList;
	}

	public final ArrayList modifiers;
}
