/*
 * Adds nothing to ScrollView; @JvmOverloads supplies the two-argument constructor that layout
 * inflation calls.
 */
package component

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class XYScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs)
