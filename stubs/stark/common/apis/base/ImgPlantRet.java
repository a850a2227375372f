// Stand-in for the maker's cloud API (no such service can be had here): one recognition entry.
package stark.common.apis.base;

public class ImgPlantRet extends IcrDataRet {
}
