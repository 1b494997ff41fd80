// Binding: the shrunk build's name for Compose's Saver(save, restore).
package saving

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

class StateSaver<Original, Saveable : Any>(
    @Suppress("unused") private val kind: Int,
    private val save: (SaverScope, Original) -> Saveable?,
    private val restore: (Saveable) -> Original?,
) : Saver<Original, Saveable> {
    override fun SaverScope.save(value: Original): Saveable? = save(this, value)

    override fun restore(value: Saveable): Original? = restore.invoke(value)
}
