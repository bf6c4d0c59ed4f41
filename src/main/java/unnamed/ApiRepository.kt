package unnamed

/**
 * The shared holder of the ranking program's calls; the ranking screen makes sure one exists
 * before it asks for the ranking.
 */
class ApiRepository {
    companion object {
        @JvmField
        var instance: ApiRepository? = null
    }
}
