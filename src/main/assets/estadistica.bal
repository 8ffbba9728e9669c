# estadisticas: the views that it binds and LS_estadistica looks up
imageview1 ImageView - 0 0 320 414 color=#FFECEFF1
tabhost1 TabHost - 0 0 300 340
btn_estadistica ImageView - 0 0 80 40 image=btn_estadistica.png
btn_salir ImageView - 0 0 64 40 image=btn_salir.png
pn_proceso ImageView - 0 0 80 80 image=pn_proceso.png visible=false
