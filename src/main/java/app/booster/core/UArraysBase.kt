package app.booster.core

/**
 * Open and empty, so it serves only as a base type for subclasses.
 */
open class UArraysBase
