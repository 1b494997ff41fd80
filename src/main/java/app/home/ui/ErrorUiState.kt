/*
 * Stateless singleton subclass of UiState; every reference is the same instance.
 */
package app.home.ui

import com.selvovex.cmffclub.presentation.components.UiState

object ErrorUiState : UiState()
