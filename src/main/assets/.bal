# main's layout (its name is hidden): name type parent left top width height [key=value …]
lb_estado Label - 0 0 270 36 color=#FFBBDEFB textsize=12 text=
button1 Button - 270 0 50 36 textsize=10 text=Modo
scv_p ScrollView - 0 36 320 298 color=#FFECEFF1
cartel_0 ImageView - 0 334 320 80 color=#FF1565C0
cartel_1 ImageView - 0 334 320 80 color=#FF2E7D32 visible=false
cartel_2 ImageView - 0 334 320 80 color=#FFEF6C00 visible=false
cartel_3 ImageView - 0 334 320 80 color=#FF6A1B9A visible=false
