/*
 * Names the four string extras that a compare launch carries, one base and one number for each
 * side, and reads them back from any Intent.
 */
package com.calvera.app.doc.viewer.compare

import android.content.Intent

class CompareIntent : Intent() {
    companion object CompareExtras {
        private val LEFT_DOC_BASE = "left_doc_base"
        private val LEFT_DOC_NUM = "left_doc_num"
        private val RIGHT_DOC_BASE = "right_doc_base"
        private val RIGHT_DOC_NUM = "right_doc_num"

        /**
         * The key accessors let callers put the extras under the same names that the readers use.
         */
        fun leftDocBaseKey(): String {
            return LEFT_DOC_BASE
        }
        fun leftDocNumKey(): String {
            return LEFT_DOC_NUM
        }
        fun rightDocBaseKey(): String {
            return RIGHT_DOC_BASE
        }
        fun rightDocNumKey(): String {
            return RIGHT_DOC_NUM
        }

        /**
         * Each reader returns null when the extra is absent or is not a string.
         */
        fun leftDocBase(intent: Intent): String? {
            return intent.getStringExtra(leftDocBaseKey())
        }
        fun leftDocNum(intent: Intent): String? {
            return intent.getStringExtra(leftDocNumKey())
        }
        fun rightDocBase(intent: Intent): String? {
            return intent.getStringExtra(rightDocBaseKey())
        }
        fun rightDocNum(intent: Intent): String? {
            return intent.getStringExtra(rightDocNumKey())
        }
    }

}
