/*
 * Fixed tables of integer resource identifiers, one public static array per named group, with no
 * methods; each table lists its values in ascending numeric order.
 */
package app.remoteconfig;

public abstract class ResourceIds2 {
    public static final int[] attrsBasic = {16843247, 16843248, 16843249, 2130969113, 2130970581, 2130970582};
    public static final int[] attrsCard = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969113, 2130970581, 2130970582,
            2130970591, 2130970592};
    /**
     * Holds exactly the same values as attrsCard, in the same order.
     */
    public static final int[] attrsChip = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969113, 2130970581, 2130970582,
            2130970591, 2130970592};
    public static final int[] attrsCustom = {16842930, 16843256, 2130969190, 2130969191, 2130970821};
    public static final int[] attrsDivider = {16843039, 16843040, 2130969833, 2130969839};
    public static final int[] attrsIcon = {16843239, 2130969438, 2130970212};
    public static final int[] attrsPrimary = {16842994, 16843062, 2130968632, 2130969996, 2130970426, 2130970491, 2130970816};
    public static final int[] attrsSecondary = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969097, 2130969098,
            2130969099, 2130969112, 2130970185, 2130970286};
    public static final int[] attrsTint = {2130970821};
    /**
     * Same values as attrsCustom without its last entry; attrsTint holds that last entry alone.
     */
    public static final int[] attrsToolbar = {16842930, 16843256, 2130969190, 2130969191};
    /**
     * Largest table at 36 entries, also ascending, so a new value keeps the order only if it goes
     * in at its sorted position.
     */
    public static final int[] attrsView = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241,
            16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968642, 2130968644,
            2130969089, 2130969092, 2130969173, 2130969175, 2130969350, 2130969396, 2130969402, 2130969446, 2130969480,
            2130969502, 2130970211, 2130970246, 2130970429, 2130970479, 2130970503, 2130970580, 2130970747, 2130970855};
}
