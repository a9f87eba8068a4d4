package unnamed;

/**
 * Item source backed by the given array, which is stored as is, not copied.
 */
public final class ItemArray implements ItemSource
{
	public final Item[] value;

	public ItemArray(Item[] row)
	{
		value = row;
	}
}
