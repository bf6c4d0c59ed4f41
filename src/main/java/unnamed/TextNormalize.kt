package unnamed

import java.text.Normalizer

/** The text without Vietnamese accents and surrounding spaces, e.g. " Quận Đống Đa" as "Quan Dong Da". */
fun String.normalizeText(): String =
    Normalizer.normalize(trim(), Normalizer.Form.NFD)
        .replace(Regex("\\p{M}+"), "")
        .replace('đ', 'd')
        .replace('Đ', 'D')
