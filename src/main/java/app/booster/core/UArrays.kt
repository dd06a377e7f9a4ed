package app.booster.core

class UArrays private constructor() : UArraysBase()
