package app.firebase

/** Home reads the same live matches and user data as the match screens: one view model. */
typealias HomeViewModel = MatchViewModel
