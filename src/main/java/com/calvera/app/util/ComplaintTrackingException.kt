package com.calvera.app.util

/**
 * Класс предназначен для отслеживания исключительных ситуаций по жалобам
 */
class ComplaintTrackingException : Exception("ComplaintTrackingException")
