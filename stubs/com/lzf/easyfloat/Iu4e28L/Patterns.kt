/*
 * Stand-in for com.lzf.easyfloat's show and side patterns (see IL1Iii_2.kt): only the values this app uses.
 */
package com.lzf.easyfloat.Iu4e28L

/** Show pattern: the window is shown all the time. */
enum class IL1Iii_2 { ALL_TIME }

/** Side pattern: the window stays where it is dropped. */
enum class ILil_2 { DEFAULT }
