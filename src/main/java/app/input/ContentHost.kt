/*
 * Lets a view receive content committed by an input method and report whether it handled it.
 */
package app.input

import android.os.Bundle

/** Receives the rich content that an input method commits into a view. */
interface ContentHost {
    fun performContentCommit(inputContent: InputContent, flags: Int, bundle: Bundle?): Boolean
}
