/*
 * Each pattern is anchored, so a field passes only if its whole text fits. For example,
 * "0123456789" has ten digits and fails the mobile rule.
 */
package com.solvevio.buytoinvestment.utils

/** The rules of the forms' text fields, whole-text patterns for String.matches. */
const val REGEX_BY_LETTERS = "^[\\p{L} ]+$"
const val REGEX_BY_EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"
/** An Egyptian mobile number: 11 digits starting with 01. */
const val REGEX_BY_MOBILE_NUMBER = "^01[0-9]{9}$"
const val REGEX_BY_NUMBERS = "^[0-9]+$"
