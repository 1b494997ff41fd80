package app.navigation

/** The singleton routes of the NavHost. */
interface Destination
