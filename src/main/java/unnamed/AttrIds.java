/*
 * Holds static int arrays of attribute identifiers. The class is abstract and has only static
 * members, so it acts as a constant holder.
 */
package unnamed;

public abstract class AttrIds {

    public static final int[] themeAttrs = new int[]{
        16843173, 16843551, 16844359, 2130968622, 2130969292
    };

    public static final int[] layoutAttrs = new int[]{
        2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170
    };

    public static final int[] widgetAttrs = new int[]{
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969161, 2130969171,
        2130969172, 2130969173, 2130970035};

    public static final int[] iconAttrs = new int[]{
        2130969169, 2130969170, 2130969172};

    public static final int[] viewAttrs = new int[]{
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
        16843275, 16844048, 16844049, 16844050, 16844051};

    /**
     * Values recur across arrays, such as 16843173 here and in themeAttrs. Each array is in
     * ascending order, and an index into an array is a position, so reordering changes which value
     * it reads.
     */
    public static final int[] cornerAttrs = new int[]{
        16843173, 16844052};

}
