/*
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView, served only outside the registries that
 * this build reaches): a plain image view under the class name that the zoom popup's layout uses.
 * It shows the image; it does not pinch-zoom.
 */
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Unlike the library's PhotoView, this class has no defStyle constructor and no zoom calls such as
 * setScale.
 */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
