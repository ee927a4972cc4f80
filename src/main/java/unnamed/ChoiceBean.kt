/*
 * Pairs a nullable value with a mutable selection flag, compared and hashed by both.
 */
package unnamed

class ChoiceBean<T>(var isSelected: Boolean = false, var data: T? = null){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChoiceBean<*>) return false

        if (isSelected != other.isSelected) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Both fields are var; changing either on a bean held in a HashSet changes its hash.
     */
    override fun hashCode(): Int {
        var result = if (isSelected) 1 else 0
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChoiceBean(select=$isSelected, data=$data)"
    }
}
