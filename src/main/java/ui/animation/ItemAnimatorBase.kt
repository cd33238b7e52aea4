package ui.animation

import androidx.recyclerview.widget.DefaultItemAnimator

/** RecyclerView's default item animator, under the name that FlaggedItemAnimator extends. */
open class ItemAnimatorBase : DefaultItemAnimator()
