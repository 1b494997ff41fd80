package app.navigation

/** The routes that carry arguments. */
interface Routes
