package app.furniture

/** A click callback handed to the lists' adapters; [kind] tells which of a screen's actions it is. */
class FurnitureActionListener<T>(@JvmField val kind: Int, @JvmField val onClick: (T) -> Unit)
