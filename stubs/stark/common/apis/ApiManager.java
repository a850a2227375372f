// Stand-in for the maker's cloud API (no such service can be had here): the entry to its parts.
package stark.common.apis;

public class ApiManager {
    private static final ImgApi IMG_API = new ImgApi();
    private static final OcrApi OCR_API = new OcrApi();
    private static final VisionAiApi VISION_AI_API = new VisionAiApi();

    public static ImgApi imgApi() {
        return IMG_API;
    }

    public static OcrApi ocrApi() {
        return OCR_API;
    }

    public static VisionAiApi visionAiApi() {
        return VISION_AI_API;
    }
}
