/*
 * Maps each view role of the rendered article to a style resource, and the attachments count to a
 * plurals resource. Each entry is a plain resource id read through R, so one role can be restyled
 * by changing its entry alone.
 */
package com.calvera.news.html.a

import com.calvera.news.R

/**
 * The styles of the views that the renderer builds, one a role.
 */
internal object AppResources {
    /**
     * Style ids by role. Several roles share one style: for example, every layout-only role uses
     * News_Block, and each Narrow and Wide pair resolves to the same style.
     */
    object ResourceIds {
        val attachmentsHeaderNarrow = R.style.News_Block_Attachments
        val attachmentsHeaderWide = R.style.News_Block_Attachments
        val attachmentsListNarrow = R.style.News_Block
        val attachmentsListWide = R.style.News_Block
        val attachmentsTitle = R.style.News_Text_Title
        val blockquoteColumn = R.style.News_Block
        val blockquoteFrame = R.style.News_Block_Quote
        val bulletList = R.style.News_Block
        val collapsibleBlock = R.style.News_Block
        val columnContentFrame = R.style.News_Block
        val columnFrame = R.style.News_Block
        val container = R.style.News_Block
        val definitionRow = R.style.News_Block
        val definitionSeparator = R.style.News_Block_Separator
        val divLayout = R.style.News_Block
        val imageFrame = R.style.News_Block_Image
        val imageOverlay = R.style.News_Block
        val imageView = R.style.News_Block
        val imageZoomButton = R.style.News_Block_ZoomButton
        val indentedColumn = R.style.News_Block
        val indentedFrame = R.style.News_Block_Indented
        val listItemLayout = R.style.News_Block
        val listItemText = R.style.News_Text
        val orderedNumber = R.style.News_Text_Number
        val orderedRow = R.style.News_Block
        val plainText = R.style.News_Text_Small
        val spoilerLayout = R.style.News_Block
        val tdLayout = R.style.News_Block_CellContent
        val tdText = R.style.News_Text_Cell
        val textElement = R.style.News_Text
        val thLayout = R.style.News_Block_CellContent
        val thText = R.style.News_Text_HeaderCell
        val visibilityView = R.style.News_Text_Status
    }

    /**
     * Plural resource ids, whose wording is picked by the quantity given when they are resolved.
     */
    object StringResources {
        val attachmentsQuantity = R.plurals.news_attachments
    }
}
