package unnamed

/**
 * The common parent of the search engine's result entities.
 */
open class BaseEntity
