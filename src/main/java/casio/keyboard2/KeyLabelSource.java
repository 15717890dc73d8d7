/*
 * Maps a key id to the labels that key displays.
 */
package casio.keyboard2;

interface KeyLabelSource {
    ButtonLabel labelsFor(int id);
}
