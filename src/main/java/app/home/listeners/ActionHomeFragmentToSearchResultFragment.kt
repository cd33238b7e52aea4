/*
 * Describes the navigation action from the home screen to the search result screen, carrying a
 * FilterData and an optional selection string. Each read of arguments builds a new Bundle under
 * the keys "filterData" and "selection", and equals and hashCode compare both fields.
 */
package app.home.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solvevio.buytoinvestment.R
import com.solvevio.buytoinvestment.domain.models.home.result.FilterData
import java.io.Serializable

class ActionHomeFragmentToSearchResultFragment(
    val filterData: FilterData,
    val selection: String?
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check runs on the declared class, not the instance, so the branch is fixed for the
        // FilterData type; Parcelable is chosen if it implements both.
        if (Parcelable::class.java.isAssignableFrom(FilterData::class.java)) {
            result.putParcelable("filterData", this.filterData as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(FilterData::class.java)) {
                throw UnsupportedOperationException(
                    FilterData::class.java.getName()
                        + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            result.putSerializable("filterData", this.filterData as Serializable)
        }

        result.putString("selection", this.selection)
        return result
    }

    override val actionId: Int get() {
        return R.id.action_homeFragment_to_searchResultFragment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionHomeFragmentToSearchResultFragment) return false

        if (this.filterData != other.filterData) return false

        if (this.selection != other.selection) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.filterData.hashCode()
        // A null selection contributes 0, which matches equals, where two null selections count as
        // equal.
        result = 31 * result + (if (this.selection != null) this.selection.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return "ActionHomeFragmentToSearchResultFragment(filterData=${this.filterData}, selection=${this.selection})"
    }
}
