/*
 * An internal ItemAnimatorBase subclass whose only addition is a stored integer mode.
 */
package ui.animation

internal class FlaggedItemAnimator(val mode: Int) : ItemAnimatorBase()
