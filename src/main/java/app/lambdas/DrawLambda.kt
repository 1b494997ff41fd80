/*
 * Turns one captured receiver and an x/y pair into either a placement or a path contribution,
 * choosing the branch by kind each time it is invoked. Kinds 0 to 3 cast the invoke argument to a
 * PlacementScope and the receiver to a Placeable, then place it at a position derived from x and
 * y. Every other kind casts the argument to ParagraphInfo and the receiver to PathImpl. It then
 * builds the selection outline for the text between offsets x and y and appends it to the
 * receiver's internal path. Nothing on the instance changes between calls.
 */
package app.lambdas

import android.graphics.Matrix
import android.graphics.Path
import geometry.OffsetMath
import graphics.PathImpl
import layout.Placeable
import layout.PlacementScope
import numeric.roundFloatToInt
import text.ParagraphInfo
import uiutils.UiUtils

/**
 * Merged lambda selected by [kind]: kinds 0-3 place [receiver] as a placeable,
 * any other kind adds the selection path of a paragraph range to [receiver].
 */
class DrawLambda(val receiver: Any?, val x: Int, val y: Int, val kind: Int) :
    Function1<Any?, Any?> {
    /**
     * Always yields kind 2, so x and y act as the width and height of the area the placeable is
     * centered in.
     */
    constructor(x: Int, placeable: Placeable, y: Int) : this(placeable, x, y, 2)

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val json: PlacementScope = value as PlacementScope
                val json1: Placeable = receiver as Placeable
                PlacementScope.place(
                    json,
                    json1,
                    x,
                    y
                )

                return Unit
            }

            1 -> {
                val json2: PlacementScope = value as PlacementScope
                val json3: Placeable = receiver as Placeable
                // Negates both offsets, so x = 10 and y = 4 place the placeable at (-10, -4).
                PlacementScope.place(
                    json2,
                    json3,
                    -x,
                    -y
                )

                return Unit
            }

            2 -> {
                // centers the placeable inside an area of x by y
                val json4: PlacementScope = value as PlacementScope
                val json5: Placeable = receiver as Placeable
                // Half the spare width, e.g. x = 100 and width 60 give 20; a placeable wider than
                // the area gets a negative offset, e.g. x = 50 and width 70 give -10.
                val roundFloatToInt = roundFloatToInt(
                    (x - json5.width).toFloat() / 2.0f
                )
                val roundFloatToInt2 = roundFloatToInt(
                    (y - json5.height).toFloat() / 2.0f
                )

                PlacementScope.place(
                    json4,
                    json5,
                    roundFloatToInt,
                    roundFloatToInt2
                )

                return Unit
            }

            3 -> {
                val json6: PlacementScope = value as PlacementScope
                val json7: Placeable = receiver as Placeable
                PlacementScope.placeRelative(
                    json6,
                    json7,
                    x,
                    y
                )

                return Unit
            }

            else -> {
                val info = value as ParagraphInfo
                val target = receiver as PathImpl
                val paragraph = info.paragraph
                // x and y are offsets in the whole text, turned into indices local to this
                // paragraph before they are checked against its character count.
                val start: Int = info.toLocalIndex(x)
                val end: Int = info.toLocalIndex(y)
                val chars: CharSequence = paragraph.charSequence
                // An empty range with start equal to end passes; a reversed range or one past the
                // paragraph's text throws.
                if (start < 0 || start > end || end > chars.length) {
                    throw IllegalArgumentException(
                        ("start(" + start) + ") or end(" + end + ") is out of range [0.." + chars.length + "], or start > end!"
                    )
                }

                // A fresh path is filled by getSelectionPath, so nothing already in the target is
                // touched until addPath below.
                val path: Path = Path()
                val multiParagraph =
                    paragraph.textLayout
                multiParagraph.layout.getSelectionPath(
                    start,
                    end,
                    path
                )
                val topPadding = multiParagraph.topPadding
                // Shifting is skipped when there is no top padding or the selection produced no
                // outline.
                if (topPadding != 0 && !path.isEmpty) {
                    path.offset(0.0f, topPadding.toFloat())
                }

                // move the path down to the paragraph's top
                val offset = UiUtils.offsetOf(0.0f, info.top)
                val translate: Matrix = Matrix()
                translate.setTranslate(
                    OffsetMath.xOf(offset),
                    OffsetMath.yOf(offset)
                )

                // The path is transformed in place first, so the target receives it already moved
                // to the paragraph's top plus any top padding.
                path.transform(translate)
                target.internalPath.addPath(path, OffsetMath.xOf(0L), OffsetMath.yOf(0L))
                return Unit
            }
        }
    }
}
