package unnamed;

/**
 * Where an overlay sits in the video player: the parts of a companion's position ("TOP|RIGHT").
 */
public enum AlignmentRule {
    TOP, LEFT, BOTTOM, RIGHT, CENTER_HORIZONTAL, CENTER_VERTICAL, CENTER_IN_PARENT
}
