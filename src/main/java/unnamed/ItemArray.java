/*
 * Font family resource entry that only holds the given array of font file entries; the array is
 * stored by reference, not copied.
 */
package unnamed;

import androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

public final class ItemArray implements FamilyResourceEntry
{
	public final FontFileResourceEntry[] value;

	public ItemArray(FontFileResourceEntry[] row)
	{
		value = row;
	}
}
