package ui.rent

class RentDetailsFragmentArgs{

    /**
     * There are no fields, so any two instances are equal and all hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RentDetailsFragmentArgs) return false
        return true
    }

    override fun hashCode(): Int {
        return 0.hashCode()
    }

    override fun toString(): String {
        return "RentDetailsFragmentArgs(selectedUnitId=" + 0 + ")"
    }
}
